package com.brimenia.aifx.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Lifecycle and intent data handling are implemented as native methods.
 */
public class JumpPageActivity extends Activity {

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native boolean goToMainPage();

    private native void analyticalData(Uri intentData);

}
