package com.amazonaws.iot.greengrass.streammanager.export.destination;

/**
 * Where messages are exported to.
 */
public interface Destination {
}
