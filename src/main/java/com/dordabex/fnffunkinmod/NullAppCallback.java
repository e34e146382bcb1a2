/*
 * Empty AppCallback implementation that FunkinApp installs as the shared callback at startup.
 */
package com.dordabex.fnffunkinmod;

import appcallback.AppCallback;

public final class NullAppCallback implements AppCallback {
}
