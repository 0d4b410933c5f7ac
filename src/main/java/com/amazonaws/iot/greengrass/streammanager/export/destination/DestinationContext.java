package com.amazonaws.iot.greengrass.streammanager.export.destination;

/**
 * The context that a destination exports in.
 */
public class DestinationContext {
}
