package com.brinorix.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
