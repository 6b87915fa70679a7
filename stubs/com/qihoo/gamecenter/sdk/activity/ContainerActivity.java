// Stand-in for the 360 SDK's activity that hosts its pay and exit screens; it shows nothing.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
