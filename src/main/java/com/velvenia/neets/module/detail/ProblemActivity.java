/*
 * Help screen that shows the common-questions layout and sets its title. A listener on the back
 * image closes it, and clicks on three question rows go to one shared listener.
 */
package com.velvenia.neets.module.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;

public class ProblemActivity extends AppCompatActivity {

    private LinearLayout lineOne;
    private LinearLayout lineTwo;
    private LinearLayout lineFour;

    /**
     * One listener instance serves all three rows, so any per-row behavior depends on the clicked
     * view it receives.
     */
    public View.OnClickListener clickListener=new ProblemOptionClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        initview();
    }

    private void initview() {
        // The back image gets its own listener, built with this activity.
        findViewById(R.id.image_back).setOnClickListener(new ProblemCloseListener(this));
        ((TextView) findViewById(R.id.detail_title)).setText("常见问题");
        lineOne = (LinearLayout) findViewById(R.id.line_one);
        lineTwo = (LinearLayout) findViewById(R.id.line_two);
        lineFour = (LinearLayout) findViewById(R.id.line_four);

        lineOne.setOnClickListener(clickListener);
        lineTwo.setOnClickListener(clickListener);
        lineFour.setOnClickListener(clickListener);
    }
}
