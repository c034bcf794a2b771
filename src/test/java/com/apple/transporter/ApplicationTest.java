/*
 * Runs the client's command-line modes end to end against a LocalWebService that serves uploads
 * and pods from a JSON file written before each test. A listening ServerSocket gives a reachable
 * transfer host, and a port that was opened and then closed gives a host that refuses connections.
 * Both ports go into the pod's host lists. run clears the option properties, captures System.out
 * into output and returns Application.run's exit status. The After method stops the service and
 * resets the properties, the XML flag and the sign-in check, so no test leaks state into the next.
 */
package com.apple.transporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The client's modes run from their start against the local web service replacement.
 */
public class ApplicationTest {
    /**
     * System properties that option handling may set; all are cleared after each test and, apart
     * from the web service URL, before each run.
     */
    private static final String[] PROPERTIES = { "m", "u", "p", "s", "apple_id", "vendor_id", "apple_ids", "vendor_ids",
            "outputFormat", "t", "diagnosticHost", "diagnosticPort", "relay", WebService.URL_PROPERTY };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalWebService webService;
    private ServerSocket transferHost;
    private int closedPort;
    private String output;

    @Before
    public void startWebService() throws Exception {
        // Binding to port 0 picks a free port, and closing the socket at once leaves a port number
        // on which nothing listens; it serves as the unreachable host.
        try (ServerSocket closed = new ServerSocket(0)) {
            closedPort = closed.getLocalPort();
        }
        // Kept open for the whole test so that connections to its port succeed.
        transferHost = new ServerSocket(0);
        File data = folder.newFile("data.json");
        // BOOK1 has two uploads so that status can be checked to pick the later one; Aspera lists
        // only the open port, while Signiant lists both the open and the closed port.
        Files.write(data.toPath(), ("{\"uploads\": ["
                + "{\"apple_id\": \"1001\", \"vendor_id\": \"BOOK1\", \"created\": \"2024-01-01 09:00\", \"state\": \"Uploaded\", \"state_id\": \"2\"},"
                + "{\"apple_id\": \"1001\", \"vendor_id\": \"BOOK1\", \"created\": \"2024-01-02 10:00\", \"state\": \"Upload Complete\", \"state_id\": \"7\"},"
                + "{\"apple_id\": \"1002\", \"vendor_id\": \"BOOK2\", \"created\": \"2024-02-01 08:30\", \"state\": \"In Review\", \"state_id\": \"4\"}],"
                + "\"pods\": [{\"Name\": \"pod1\", \"Aspera\": [\"localhost:" + transferHost.getLocalPort() + "\"],"
                + " \"Signiant\": [\"localhost:" + transferHost.getLocalPort() + "\", \"localhost:" + closedPort + "\"]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the service take a free port; its actual port then goes into the URL
        // property that WebService reads.
        webService = new LocalWebService(0, data);
        System.setProperty(WebService.URL_PROPERTY, "http://localhost:" + webService.getPort() + "/");
    }

    @After
    public void stopWebService() throws Exception {
        webService.stop();
        transferHost.close();
        for (String property : PROPERTIES)
            System.clearProperty(property);
        // The XML output flag is set through a static setter, so it is reset here to keep one
        // test's -outputFormat xml from reaching the next.
        Application.setGenerateXML(false);
        // Restores a check that refuses every sign-in; diagnosticWithUsername replaces it to let
        // one user through.
        SignInService.useCheck((username, password) -> false);
    }

    private int run(String... args) {
        // Options from an earlier run in the same test would otherwise still be set; the URL
        // property is kept because the service address must persist.
        for (String property : PROPERTIES)
            if (!property.equals(WebService.URL_PROPERTY))
                System.clearProperty(property);
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so everything printed is already in the buffer when it is read in
        // finally.
        System.setOut(new PrintStream(buffer, true));
        try {
            return Application.run(args);
        } finally {
            // Restoring System.out and capturing output in finally keeps both correct even when
            // Application.run throws.
            System.setOut(out);
            output = buffer.toString();
        }
    }

    /** Each form of identifier reaches the latest status of each item it names. */
    @Test
    public void statusByEachFormOfIdentifier() {
        assertEquals(0, run("-m", "status", "-u", "user", "-apple_id", "1001"));
        // The later upload of 1001 wins: Upload Complete shows and the earlier Uploaded does not.
        assertTrue(output, output.contains("state: Upload Complete") && !output.contains("state: Uploaded"));
        assertEquals(0, run("-m", "status", "-u", "user", "-vendor_id", "BOOK2"));
        assertTrue(output, output.contains("state: In Review"));
        assertEquals(0, run("-m", "status", "-u", "user", "-apple_ids", "1001,1002"));
        assertTrue(output, output.contains("state: Upload Complete") && output.contains("state: In Review"));
        // The space after the comma shows that items in the list are trimmed before lookup.
        assertEquals(0, run("-m", "status", "-u", "user", "-vendor_ids", "BOOK1, BOOK2"));
        assertTrue(output, output.contains("apple_id: 1001") && output.contains("apple_id: 1002"));
    }

    /** statusAll gives the whole history, newest first; XML output carries the state IDs. */
    @Test
    public void statusAllWritesTheHistoryAsXml() {
        assertEquals(0, run("-m", "statusAll", "-u", "user", "-vendor_id", "BOOK1", "-outputFormat", "xml"));
        // (?s) lets .* cross lines; the pattern requires state 7 before state 2, which is the
        // newest-first order.
        assertTrue(output, output.matches("(?s)<upload_status_results>.*<state>Upload Complete</state>\\s*<state_id>7</state_id>"
                + ".*<state>Uploaded</state>\\s*<state_id>2</state_id>.*</upload_status_results>\\s*"));
    }

    /** An item the service does not know ends in the error summary; a list stops at its first failure. */
    @Test
    public void statusOfAnUnknownItemIsSummarised() {
        // 999 comes first, so the run stops there and no state of 1001 is ever printed.
        run("-m", "status", "-u", "user", "-apple_ids", "999,1001");
        assertTrue(output, output.contains("Error summary: 1 error(s)") && output.contains("No upload was found for apple_id 999."));
        assertTrue(output, !output.contains("state:"));
    }

    /** A status request for an item the service does not know ends with exit status 1. */
    @Test
    public void statusOfAnUnknownItemFails() {
        assertEquals(1, run("-m", "status", "-u", "user", "-apple_id", "999"));
    }

    /** Without a user name only the hosts are tried: here the web service's own address. */
    @Test
    public void diagnosticWithoutUsername() {
        assertEquals(0, run("-m", "diagnostic"));
        assertTrue(output, output.contains("TEST RESULT: The web service test succeeded."));
        assertTrue(output, output.contains("TEST RESULT: The authentication test failed."));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
        // the number of occurrences: three transport successes.
        assertEquals(output, 3, output.split("TEST RESULT: The transport test succeeded.", -1).length - 1);
    }

    /** With a user name the pods of the service are tried; sign-in succeeds only through the test's own check. */
    @Test
    public void diagnosticWithUsername() {
        // Signiant also lists the closed port, so one host fails and the run exits 1; the default
        // check still rejects the password.
        assertEquals(1, run("-m", "diagnostic", "-u", "user", "-p", "secret", "-t", "Signiant"));
        assertTrue(output, output.contains("TEST RESULT: The authentication test failed."));
        assertTrue(output, output.contains("Unable to connect to localhost:" + closedPort));
        assertTrue(output, output.contains("TEST RESULT: Could not connect to at least one host."));

        // From here on, sign-in accepts exactly user with secret.
        SignInService.useCheck((username, password) -> "user".equals(username) && "secret".equals(password));
        // Lowercase "aspera" still succeeds, so transport names are matched regardless of case.
        assertEquals(0, run("-m", "diagnostic", "-u", "user", "-p", "secret", "-t", "aspera"));
        assertTrue(output, output.contains("TEST RESULT: The web service test succeeded."));
        assertTrue(output, output.contains("TEST RESULT: The authentication test succeeded."));
        assertTrue(output, output.contains("TEST RESULT: The transport test succeeded."));
    }

    /** A missing required option and a value outside its list both give the usage; an unknown transport its error. */
    @Test
    public void optionErrors() {
        assertEquals(1, run("-m", "status", "-apple_id", "1001"));
        assertTrue(output, output.startsWith("usage: -m status [options]"));
        // "text" is not among the allowed values of -outputFormat, so the usage is printed and the
        // exit status is 1.
        assertEquals(1, run("-m", "status", "-u", "user", "-apple_id", "1001", "-outputFormat", "text"));
        assertTrue(output, output.startsWith("usage: -m status [options]"));
        // An unknown transport ends with status 1 before any transport test runs.
        assertEquals(1, run("-m", "diagnostic", "-t", "ftp"));
        assertTrue(output, !output.contains("TEST RESULT: The transport test"));
    }
}
