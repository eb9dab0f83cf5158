/*
 * An empty public class that declares no fields or methods.
 */
package com.evmebex.fragments;

public class AboutUs {
}
