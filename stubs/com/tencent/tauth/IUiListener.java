// Stand-in for QQ's SDK (com.tencent.tauth), which no registry serves. Own code, written from the app's callers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
