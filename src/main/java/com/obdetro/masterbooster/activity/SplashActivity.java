/*
 * Shows the splash layout for 1500 ms, then closes itself and opens the phone info screen.
 */
package com.obdetro.masterbooster.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.soltazo.loser.master.booster.R;

public class SplashActivity extends BaseActivity
{

Runnable jumpToMain = () -> navigateToPhoneInfo();
long delayMillis = 1500;

@Override
int getLayoutId()
{

	return R.layout.activity_splash;
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState)
{

	super.onCreate(savedInstanceState);
	handler.postDelayed(jumpToMain, delayMillis);
}

@Override
protected void onDestroy()
{

	super.onDestroy();
	// Removing the pending jump keeps a destroyed splash from opening the next screen afterwards.
	handler.removeCallbacks(jumpToMain);
}


private void navigateToPhoneInfo()
{

	this.finish();
	this.startActivity(new Intent(this.context, PhoneInfoActivity.class));
}
}
