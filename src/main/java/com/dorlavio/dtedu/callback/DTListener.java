package com.dorlavio.dtedu.callback;

/**
 * Result of an SDK call, as JSON {"ok": code, "msg": text, "data": ...}; ok 0 is a success.
 */
public interface DTListener {
    void onResult(String callback);
}
