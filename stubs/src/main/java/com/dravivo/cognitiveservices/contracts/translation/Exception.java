// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.translation;

public class Exception extends RuntimeException {
    public Exception() {
    }

    public Exception(String message) {
        super(message);
    }
}
