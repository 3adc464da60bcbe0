package com.dorlavio.dtedu.callback;

import java.io.IOException;

/**
 * A checked file is on disk (exist), or it could not be downloaded.
 */
public interface DTOnCheckFileIsExistListener {
    void exist() throws IOException;

    void downloadError();
}
