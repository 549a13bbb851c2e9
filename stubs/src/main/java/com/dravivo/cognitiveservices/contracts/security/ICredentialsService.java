// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.security;

import java.util.concurrent.CompletableFuture;

public interface ICredentialsService {
    CompletableFuture<ICredentials> getCredentials(String serviceName);
}
