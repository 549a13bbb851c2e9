// Stand-in for the Amazon Translate service, which cannot be reached here; it does no real
// translation. It answers TranslateText, as the AWS SDK sends it (Smithy RPC v2 CBOR), with the
// request's text marked with the target language code, e.g. "[de] Hello".
package com.dravivo.cognitiveservices.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.regex.Pattern;

public final class TranslateServer {
    private static final ObjectMapper CBOR = new ObjectMapper(new CBORFactory());
    /**
     * Any lower-case two- or three-letter code, with an optional region, passes here, unlike
     * Amazon Translate, which accepts only the languages it supports.
     */
    private static final Pattern LANGUAGE_CODE = Pattern.compile("[a-z]{2,3}(-[A-Z]{2})?");

    /** Arguments: port, the expected access key id, the expected session token. */
    public static void main(String[] args) throws IOException {
        final HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Translate stand-in listening on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on the loopback address; port 0 takes any free port. */
    public static HttpServer start(int port, String accessKeyId, String sessionToken) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/service/AWSShineFrontendService_20170701/operation/TranslateText", exchange -> {
            final JsonNode request = CBOR.readTree(exchange.getRequestBody());
            final String source = request.path("SourceLanguageCode").asText();
            final String target = request.path("TargetLanguageCode").asText();
            final String text = request.path("Text").asText();
            final Headers headers = exchange.getRequestHeaders();
            final String authorization = headers.getFirst("Authorization");
            // Only the key id in the Authorization header and the token are compared, and the
            // request signature is never checked, unlike Amazon Translate, which verifies it.
            if (authorization == null || !authorization.contains("Credential=" + accessKeyId + "/")
                    || !sessionToken.equals(headers.getFirst("X-Amz-Security-Token"))) {
                fail(exchange, "UnrecognizedClientException", "The security token included in the request is invalid.");
            } else if (!(source.equals("auto") || LANGUAGE_CODE.matcher(source).matches())
                    || !LANGUAGE_CODE.matcher(target).matches()) {
                fail(exchange, "UnsupportedLanguagePairException", "Unsupported language pair: " + source + " to " + target);
            } else if (text.isEmpty()) {
                fail(exchange, "ValidationException", "Text must not be empty.");
            } else {
                reply(exchange, 200, Map.of("TranslatedText", "[" + target + "] " + text,
                        "SourceLanguageCode", source, "TargetLanguageCode", target));
            }
        });
        server.start();
        return server;
    }

    private static void fail(HttpExchange exchange, String type, String message) throws IOException {
        reply(exchange, 400, Map.of("__type", type, "message", message));
    }

    private static void reply(HttpExchange exchange, int status, Map<String, String> body) throws IOException {
        final byte[] bytes = CBOR.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/cbor");
        exchange.getResponseHeaders().set("smithy-protocol", "rpc-v2-cbor");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
