package com.evmebex.vedhy;

/**
 * Permission sub-class for the application specific permissions.
 */
public final class Manifest {
	    public static final class permission {
		            public static final String C2D_MESSAGE ="com.evmebex.vedhy.permission.C2D_MESSAGE";
		        }
 }
