package com.amazonaws.greengrass.streammanager.model.export;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Export to an S3 destination. The annotation lets it go to JSON as {} and back.
 */
@JsonAutoDetect
public class S3ExportTaskExecutorConfig {
}
