package com.amazonaws.greengrass.streammanager.model.export;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Export to an HTTP destination. The annotation lets it go to JSON as {} and back.
 */
@JsonAutoDetect
public class HTTPConfig {
}
