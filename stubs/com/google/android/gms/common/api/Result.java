// Stand-in for Google Play services' Result (com.google.android.gms.common.api.Result): what a
// pending result delivers; its Status tells success from failure.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
