/*
 * A handler contract for socket channel events: connect and read take the SelectionKey, write
 * takes nothing, and error takes the exception.
 */
package com.hikvision.dashcamsdkpre.util;

import java.io.IOException;
import java.nio.channels.SelectionKey;

public interface IEvent {
    void connect(SelectionKey key) throws IOException;

    void read(SelectionKey key) throws IOException;

    void write() throws IOException;

    void error(Exception exception);
}
