package com.milatro.conference;

/**
 * Which media a new local stream carries.
 */
public class MilatroStreamConfig {
    public boolean audio = true;
    public boolean video = true;
}
