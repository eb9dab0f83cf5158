/*
 * Shows the logged-in user's reports as a list and opens a detail screen for the row that is
 * tapped. On the first view creation it reads the user id from the application's preferences. An
 * id of -1 shows a toast and the empty-state text. Any other id starts a background fetch through
 * Model.getAllTest, and when the fetch finishes its reports are bound to the list through a
 * TestModel adapter. The fetch callback and the click listener share the reportsArr field, and the
 * inflated view is cached in rootView so later calls reuse it.
 */
package com.evmebex.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evmebex.VO.BaseReportsVo;
import com.evmebex.VO.Report;
import com.evmebex.VO.Reports;
import com.evmebex.adapter.TestModel;
import com.evmebex.model.Model;
import com.evmebex.vedhy.CustomAsyncTask;
import com.evmebex.vedhy.R;
import com.evmebex.vedhy.RDC;
import com.evmebex.vedhy.TestListActivity;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    private View rootView;
    private ListView testList;
    private int id=0;
    private RDC app;
    private TextView id_displayText;
    ArrayList<Reports> reportsArr;
    ArrayList<Report> arrReport=null;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and wiring happen only once; later calls return the cached view.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.home_fragment, container, false);
            id_displayText = (TextView) rootView.findViewById(R.id.id_displayText);
            app = (RDC) getActivity().getApplication();
            id = app.getIntFromPrefs("User_id");
            // A stored id of -1 is treated as a user without reports, so no list or fetch is set
            // up.
            if (id== -1){
                Toast.makeText(getActivity(),"Sorry You Don't Have Any Report Thank You..!!!!",Toast.LENGTH_SHORT).show();
                id_displayText.setVisibility(View.VISIBLE);
            }else {

                testList = (ListView) rootView.findViewById(R.id.listTest);
                getAllTest(id);
                // The row position indexes reportsArr, which is the same list handed to the
                // adapter, so each row maps to its own report group.
                testList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent allTestIntent = new Intent(getActivity(), TestListActivity.class);
                        arrReport = reportsArr.get(position).getArrReport();
                        allTestIntent.putExtra("ALL_TEST",arrReport);
                        startActivity(allTestIntent);
                    }
                });
            }
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("on Resume call");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("on Stop call");
    }

    /**
     * The background step stores its result in baseReportVo, and the completion callback reads it
     * from there to build the adapter.
     */
    private void getAllTest(int userId) {
        CustomAsyncTask task = new CustomAsyncTask(getActivity(), new CustomAsyncTask.AsyncListner() {
            BaseReportsVo baseReportVo=null;

            @Override
            public void OnPreExec() {

            }

            @Override
            public void OnBackgroundTaskCompleted() {
                // A null result comes from Model on a network or parse failure, and it leaves the
                // list as it was.
                if (baseReportVo!=null){
                reportsArr = baseReportVo.getDatVo().getArrReports();
                    // Only a success value equal to "true", in any letter case, fills the list;
                    // any other value shows the server toast.
                    if (baseReportVo.getSuccess().equalsIgnoreCase("true")) {
                        id_displayText.setVisibility(View.GONE);
                        TestModel adapter = new TestModel(getActivity(), reportsArr,app.getFromPrefs("patientName"));
                        testList.setAdapter(adapter);
                        System.out.println("");
                    }else{
                        Toast.makeText(getActivity(), "Server not running please Login in again", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void DoBackgroundTask(String[] params) {
                Model m = new Model();
                baseReportVo = m.getAllTest(userId);
            }
        });

        // DoBackgroundTask never reads the empty string argument passed here.
        task.execute("");

    }
}
