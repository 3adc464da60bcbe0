package com.dorlavio.dtedu.callback;

/**
 * Result of a file task: success carries the task's result, error reports a failure.
 */
public interface DTOnCheckFileListener {
    void success(Object result);

    void error();
}
