package com.amazonaws.iot.greengrass.streammanager.dao;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Base of the stored DAOs: the version of their format and the key they are stored under.
 */
@Getter
@AllArgsConstructor
public abstract class VersionedDao {
    private final int version;
    private final String key;
}
