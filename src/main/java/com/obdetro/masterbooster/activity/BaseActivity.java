/*
 * Base screen setup shared by the activities. onCreate stores the context and the intent extras,
 * inflates the subclass layout when getLayoutId is nonzero, and then binds views, so subclasses
 * can use bound fields right after super.onCreate. It reports pause and resume to the analytics
 * agent and routes permission results through EasyPermissions. It also owns one AdLoader task,
 * built by restartTask and destroyed by cancelTask or onDestroy. The needsRestart flag links
 * these: a subclass sets it when it opens another screen, and onRestart rebuilds the task on
 * return.
 */
package com.obdetro.masterbooster.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.soltazo.loser.master.booster.R;
import com.soltazo.ting.AdLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    protected Context context;
    protected Bundle extras;
    protected Handler handler = new Handler();
    // Set when another screen is opened; the task is restarted once the user comes back
    public boolean needsRestart;
    AdLoader task;
    protected String[] permissions = {Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


  /**
   * Does nothing when no task is held; after a successful destroy the field is cleared, so a
   * second call does nothing.
   */
  protected final void cancelTask() {

    try {
      if (this.task == null) {
        return;
      }
      this.task.destroy();
      this.task = null;
    } catch (Exception unused) {
    }
  }

  /**
   * Cancels first so that only the newly built AdLoader is held, then starts loading its next ad.
   */
  protected final void restartTask() {

    try {
      this.cancelTask();
      this.task = new AdLoader(context, true);
      this.task.loadNextAd();
    } catch (Exception unused) {
    }
  }


  @Override
  public void finish() {

    super.finish();
  }


    /**
     * The previous button acts as back; subclasses call super before their own id switch.
     */
    @Override
    public void onClick(View view) {

      try {
        if (view.getId() == R.id.previous) {
          onBackPressed();
        }
      } catch (Exception unused) {
      }
    }

    // Layout resource to inflate, or 0 for none
    abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        this.context = this;
        this.extras = getIntent().getExtras();
        // Missing extras become an empty Bundle, so subclasses can read extras without null
        // checks.
        if (this.extras == null) this.extras = new Bundle();
        int id = this.getLayoutId();
        if (id != 0) this.setContentView(id);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
      this.cancelTask();
    }

    @Override
    protected void onPause() {
      super.onPause();
      MobclickAgent.onPause(this.context);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
      EasyPermissions.onRequestPermissionsResult(
          requestCode, permissions, grantResults, this);
    }

  @Override
  protected void onRestart() {

    super.onRestart();
    // The flag is cleared before restarting, so the task is rebuilt once for each return from a
    // screen that set it.
    if (!this.needsRestart) {
      return;
    }
    this.needsRestart = false;
    this.restartTask();
  }


  @Override
    protected void onResume() {
      super.onResume();
      MobclickAgent.onResume(this.context);
    }

    /**
     * Request code 1 matches the annotation, so EasyPermissions calls this method again once all
     * permissions are granted; it then finds them held and requests nothing.
     */
    @AfterPermissionGranted(1)
    public void reqPermissions() {

      if (!EasyPermissions.hasPermissions(this, permissions)) {
        EasyPermissions.requestPermissions(this, getString(R.string.txt28), 1, permissions);
      }
    }
}
