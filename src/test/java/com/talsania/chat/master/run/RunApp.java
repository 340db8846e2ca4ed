/*
 * Starts the local ChatServer for the app's requests, runs LaunchScreen through JUnit in this JVM,
 * prints the stack trace of each failure and exits with 0 on success or 1 otherwise.
 */
package com.talsania.chat.master.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.ChatServer;

/** Boots the app under Robolectric, follows the launcher to the screen it settles on and prints it. */
public final class RunApp {
    public static void main(String[] args) {
        // The app's chat and voice requests go to the stand-in server (stubs/server) on this machine.
        ChatServer.startForApp();
        Result r = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
