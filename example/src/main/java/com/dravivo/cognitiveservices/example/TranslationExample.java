// The host program's part, which cannot be had here: it creates TranslationService with its
// credentials service and calls it as a host does.
package com.dravivo.cognitiveservices.example;

import com.dravivo.cognitiveservices.aws.translation.TranslationService;
import com.dravivo.cognitiveservices.contracts.security.ICredentials;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;
import com.dravivo.cognitiveservices.contracts.translation.Language;
import com.dravivo.cognitiveservices.contracts.translation.TranslationRequest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;

public final class TranslationExample {
    /** No arguments: lists the languages. Arguments {@code <source> <target> <text...>}: translates the text. */
    public static void main(String[] args) {
        final ITranslationService service = new TranslationService(TranslationExample::credentials);
        service.open();
        try {
            if (args.length == 0) {
                for (Language language : service.translationLanguages()) {
                    System.out.println(language.code + " " + language.name);
                }
            } else {
                // The text is every argument from the third on, joined with single spaces: "en de
                // Good morning" gives "Good morning".
                final String text = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
                // A failure is printed, not thrown, so main exits normally either way.
                service.translateText(new TranslationRequest(args[0], args[1], text)).whenComplete((result, failure) ->
                        System.out.println(failure == null ? result.text : "translation failed: " + failure));
            }
        } finally {
            // Runs even when listing or translating throws.
            service.close();
        }
    }

    /** The entry for the service name, read from {@code <serviceName>.properties} on the classpath. */
    private static CompletableFuture<ICredentials> credentials(String serviceName) {
        // For "TranslationService" this is "TranslationService.properties", looked up from the
        // classpath root.
        final String resource = serviceName + ".properties";
        try (InputStream in = TranslationExample.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                // A missing file becomes a failed future through the catch below, like any other
                // read error.
                throw new FileNotFoundException(resource);
            }
            final Properties entry = new Properties();
            entry.load(in);
            // The file is fully loaded before the stream closes; a missing key gives null.
            return CompletableFuture.completedFuture(entry::getProperty);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
