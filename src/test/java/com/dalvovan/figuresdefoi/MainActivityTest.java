package com.dalvovan.figuresdefoi;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherStartsBridgeAtLocalhost() {
		// Registered before setupActivity so it exists while the activity is created.
		PackageInfo w = new PackageInfo();
		w.packageName = "webview";
		w.versionName = "120";
		ShadowWebView.setCurrentWebViewPackage(w);
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		// Fails if another component becomes the launch target.
		assertEquals(a.getComponentName(), a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()).getComponent());
		assertEquals(a.getString(R.string.app_name), a.getTitle());
		assertEquals("https://localhost", a.getBridge().getWebView().getUrl());
	}
}
