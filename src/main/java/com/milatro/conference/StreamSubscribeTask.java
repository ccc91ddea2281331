/*
 * Wraps subscribeStream in a Runnable so that subscribing to a stream can be queued as a task.
 */
package com.milatro.conference;

/**
 * Subscribe set stream to room.
 */
public final class StreamSubscribeTask implements Runnable {
    public final MilatroStream targetStream;
    public final ConferenceManager manager;

    public StreamSubscribeTask(ConferenceManager manager, MilatroStream stream) {
        this.manager = manager;
        this.targetStream = stream;
    }

    @Override
    public void run() {
        manager.subscribeStream(targetStream);
    }
}
