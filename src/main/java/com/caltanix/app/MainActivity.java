/*
 * Declares an activity with no members of its own, so all of its behavior comes from Capacitor's
 * BridgeActivity.
 */
package com.caltanix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
