package com.apple.transporter.osgi;

/**
 * The service the client bundle registers, by which other bundles find the transfer client.
 */
public class TransporterService {
}
