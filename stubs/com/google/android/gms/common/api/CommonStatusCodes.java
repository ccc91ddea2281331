// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Play services are not served): the status codes that callers compare with.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
}
