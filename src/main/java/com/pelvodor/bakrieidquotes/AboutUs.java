/*
 * Shows the about layout with a toolbar whose navigation icon closes the screen.
 */
package com.pelvodor.bakrieidquotes;

import a.b.k.j;
import a.b.k.m;
import a.b.p.c1;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class AboutUs extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c1.b = true;
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = findViewById(R.id.toolbar_id_about_us);
        v(toolbar);
        toolbar.setNavigationIcon(m.j.Z(getResources(), R.drawable.baseline_arrow_back_24, null));

        // Navigation just calls finish(), so this activity is removed and the user is back on the
        // screen beneath it in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
