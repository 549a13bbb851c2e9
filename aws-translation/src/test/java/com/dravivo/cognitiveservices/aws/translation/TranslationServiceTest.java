/*
 * Runs TranslationService against a TranslateServer started once on a free loopback port, with
 * aws.endpointUrl set to that server's address. Under JUnit's default per-method lifecycle, each
 * test gets a new service and a new entry map, and closeService closes the service afterwards. The
 * credentials lookup answers only for the name "TranslationService", and the server accepts only
 * the key and token given here.
 */
package com.dravivo.cognitiveservices.aws.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravivo.cognitiveservices.contracts.translation.Exception;
import com.dravivo.cognitiveservices.contracts.translation.TranslationRequest;
import com.dravivo.cognitiveservices.contracts.translation.TranslationResult;
import com.dravivo.cognitiveservices.stubs.TranslateServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs TranslationService as the host does, against the Translate stand-in from stubs/. */
class TranslationServiceTest {
    private static HttpServer server;

    /**
     * A HashMap copy, because Map.of is immutable; the lookup hands out entry::get, so puts made
     * later in a test reach the credentials the service already holds.
     */
    private final Map<String, String> entry = new HashMap<>(Map.of("Region", "us-east-1",
            "AccessKeyId", "test-key", "SecretAccessKey", "test-secret", "SessionToken", "test-token"));
    private final TranslationService service = new TranslationService(name -> name.equals("TranslationService")
            ? CompletableFuture.completedFuture(entry::get)
            : CompletableFuture.failedFuture(new IllegalArgumentException("no credentials for " + name)));

    @BeforeAll
    static void startStandIn() throws IOException {
        // Port 0 lets the OS pick a free port; the key and token must match entry's AccessKeyId
        // and SessionToken, or every request is rejected.
        server = TranslateServer.start(0, "test-key", "test-token");
        System.setProperty("aws.endpointUrl", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stopStandIn() {
        // Cleared so that later test classes in the same JVM don't inherit this endpoint.
        System.clearProperty("aws.endpointUrl");
        server.stop(0);
    }

    @AfterEach
    void closeService() {
        service.close();
    }

    private String translate(String source, String target, String text) throws InterruptedException, ExecutionException {
        final CompletableFuture<TranslationResult> result = service.translateText(new TranslationRequest(source, target, text));
        // Requires translateText to have finished by the time it returns, so get never blocks
        // here.
        assertTrue(result.isDone());
        return result.get().text;
    }

    @Test
    void opensTranslatesAndCloses() throws InterruptedException, ExecutionException {
        service.open();
        assertEquals("[de] Hello", translate("en", "de", "Hello"));
        // "auto" passes as a source, and a region suffix such as -CA passes the server's code
        // pattern.
        assertEquals("[fr-CA] Good morning", translate("auto", "fr-CA", "Good morning"));
        service.close();
        service.close();
    }

    @Test
    void serviceErrorFailsTheFuture() {
        service.open();
        // The underscore fails the server's code pattern, so the server answers 400
        // UnsupportedLanguagePairException; the failure must arrive in the future, not as a thrown
        // call.
        final ExecutionException failure = assertThrows(ExecutionException.class, () -> translate("en", "xx_YY", "Hello"));
        assertInstanceOf(Exception.class, failure.getCause());
    }

    @Test
    void openFailsWhenTheCredentialsLookupFails() {
        final TranslationService withoutCredentials = new TranslationService(
                name -> CompletableFuture.failedFuture(new IllegalStateException("credentials store unavailable")));
        // A failed lookup surfaces from open itself, not later on a request.
        final Exception failure = assertThrows(Exception.class, withoutCredentials::open);
        assertEquals("cannot open translation service", failure.getMessage());
    }

    @Test
    void keysAreReadOnEveryRequest() throws InterruptedException, ExecutionException {
        service.open();
        assertEquals("[es] Hi", translate("en", "es", "Hi"));
        // The Authorization header no longer holds Credential=test-key/, so the server rejects the
        // next call; this passes only if the keys are read again on each request.
        entry.put("AccessKeyId", "revoked-key");
        assertThrows(ExecutionException.class, () -> translate("en", "es", "Hi"));
    }

    @Test
    void listsTheTranslationLanguages() {
        // Called without open, so the list must not depend on an opened service.
        assertEquals(65, service.translationLanguages().size());
        assertTrue(service.translationLanguages().stream().anyMatch(l -> l.code.equals("en") && l.name.equals("English")));
    }
}
