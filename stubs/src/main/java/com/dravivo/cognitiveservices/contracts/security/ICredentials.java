// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.security;

public interface ICredentials {
    String get(String key);
}
