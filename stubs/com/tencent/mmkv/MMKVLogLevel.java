// Stand-in for MMKV's log level enum (com.tencent:mmkv, which runs only on Android devices): the level the app sets.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
