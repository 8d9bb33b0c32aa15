/*
 * Stand-in for the host program's completion callback; the real one comes with the host.
 */
package com.mathworks.jmi;

/**
 * Told by the host when a command it was sent has finished.
 */
public interface CompletionObserver
{
    /**
     * Called with the command's status, 0 when it succeeded, and its result.
     */
    void completed(int status, Object result);
}
