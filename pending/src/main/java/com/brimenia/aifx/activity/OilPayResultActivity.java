package com.brimenia.aifx.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The result screen's onCreate is implemented natively.
 */
public class OilPayResultActivity extends AppCompatActivity {

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
