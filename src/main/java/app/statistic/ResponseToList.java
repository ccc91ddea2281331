/*
 * Unwraps a BaseResponse into its data, cast to a List; the presenter applies it to the statistics
 * request. A null response or null data ends in an exception, so the adapter never receives a null
 * list from here.
 */
package app.statistic;

import app.data.model2.BaseResponse;

import java.util.List;

import i0.d.v.Function;

import k0.t.c.Intrinsics;

public final class ResponseToList<T, R>
        implements Function<T, R>
{

    public static final ResponseToList INSTANCE = new ResponseToList<>();

    @Override
    public Object apply(Object obj)
    {
        BaseResponse response = (BaseResponse)obj;
        if (response == null)
        {
            Intrinsics.a("it");
            throw null;
        }
        Object data = response.getData();
        if (data == null)
        {
            Intrinsics.a();
            throw null;
        }
        return (List)data;
    }
}
