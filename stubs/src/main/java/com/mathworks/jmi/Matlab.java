/*
 * Stand-in for the host program's command interface: it prints each command on the console
 * (standard output) and runs none.
 */
package com.mathworks.jmi;

/**
 * Sends commands to the host.
 */
public class Matlab
{
    /**
     * Print the command, then report it done with status 0.
     */
    public void evalConsoleOutput(String command, CompletionObserver observer)
    {
        System.out.println(command);
        observer.completed(0, null);
    }

    /**
     * Print the call function('arg1', 'arg2', ...), then report it done with status 0.
     */
    public void fevalConsoleOutput(String function, Object[] args, int nargout,
            CompletionObserver observer)
    {
        StringBuilder call = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(", ");
            }
            call.append('\'').append(String.valueOf(args[i]).replace("'", "''")).append('\'');
        }
        evalConsoleOutput(call.append(')').toString(), observer);
    }
}
