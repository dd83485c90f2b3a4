// Stand-in for the channel SDK (com.kingcheergame.jqgamesdk): not the real sign-in, billing or exit dialog.
package com.kingcheergame.jqgamesdk.result;

public interface IResult<T> {
    void onSuccess(T data);

    void onFail(String failMsg);
}
