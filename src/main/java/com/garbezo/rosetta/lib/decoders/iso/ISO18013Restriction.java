package com.garbezo.rosetta.lib.decoders.iso;

/**
 * A restriction on an ISO 18013 driving licence.
 */
public class ISO18013Restriction {
}
