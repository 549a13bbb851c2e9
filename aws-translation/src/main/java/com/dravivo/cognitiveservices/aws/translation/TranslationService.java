/*
 * Wraps the AWS Translate client behind ITranslationService. open() fetches credentials under the
 * class's simple name, builds a client for the Region they name and stores it in a volatile field.
 * translateText then uses that client and close() releases it, so calls must run open, then
 * translate, then close. The supported-language list is a static table built once at class load
 * and shared by all instances.
 */
package com.dravivo.cognitiveservices.aws.translation;

import com.dravivo.cognitiveservices.contracts.security.ICredentials;
import com.dravivo.cognitiveservices.contracts.security.ICredentialsService;
import com.dravivo.cognitiveservices.contracts.translation.ITranslationService;
import com.dravivo.cognitiveservices.contracts.translation.Language;
import com.dravivo.cognitiveservices.contracts.translation.TranslationRequest;
import com.dravivo.cognitiveservices.contracts.translation.TranslationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import renbenor.software.amazon.awssdk.regions.Region;
import renbenor.software.amazon.awssdk.services.translate.TranslateClient;
import renbenor.software.amazon.awssdk.services.translate.model.TranslateException;
import renbenor.software.amazon.awssdk.services.translate.model.TranslateTextRequest;
import renbenor.software.amazon.awssdk.services.translate.model.TranslateTextResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TranslationService implements ITranslationService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TranslationService.class);
    private static final List<Language> TRANSLATION_LANGUAGES = initLanguages();
    /**
     * Null until open succeeds and again after close. Volatile so that a client set by one thread
     * is visible to threads calling translateText.
     */
    private volatile TranslateClient client = null;
    private final ICredentialsService credentialsService;

    public TranslationService(ICredentialsService credentialsService) {
        this.credentialsService = credentialsService;
    }

    @Override
    public void open() {
        try {
            // getClass() gives the runtime class, so a subclass looks up credentials under its own
            // simple name; for this class the key is "TranslationService".
            final String serviceName = this.getClass().getSimpleName();
            final ICredentials credential = credentialsService.getCredentials(serviceName).get();
            // One credentials object feeds both the Region and, through CredentialsProvider, the
            // keys. Any failure in the lookup or the build is caught below.
            client = TranslateClient.builder()
                    .region(Region.of(credential.get("Region")))
                    .credentialsProvider(new CredentialsProvider(credential))
                    .build();
        } catch (Exception ex) {
            // The cause is only logged, and the thrown exception is not given the caught one, so
            // callers learn only that open failed. It must be unchecked, since open declares no
            // throws clause.
            LOGGER.error(ex.getLocalizedMessage(), ex);
            throw new com.dravivo.cognitiveservices.contracts.translation.Exception("cannot open translation service");
        }
    }

    @Override
    public void close() {
        // The null check and reset make a repeated close do nothing and let a later open build a
        // fresh client.
        if (client != null) {
            client.close();
            client = null;
        }
    }

    @Override
    public List<Language> translationLanguages() {
        // Returns the one list built at class load, not a copy, so every caller and every instance
        // shares it.
        return TRANSLATION_LANGUAGES;
    }

    @Override
    public CompletableFuture<TranslationResult> translateText(final TranslationRequest request) {
        // The call below is synchronous, so the future is already complete when it is returned. It
        // completes exceptionally only for TranslateException. Other runtime exceptions, such as a
        // NullPointerException when open has not set the client, are thrown directly to the
        // caller.
        CompletableFuture<TranslationResult> result = new CompletableFuture<>();
        try {
            TranslateTextRequest req = TranslateTextRequest.builder()
                    .sourceLanguageCode(request.sourceLanguageCode)
                    .targetLanguageCode(request.targetLanguageCode)
                    .text(request.text)
                    .build();
            TranslateTextResponse res = client.translateText(req);
            String translated = res.translatedText();
            result.complete(new TranslationResult(translated));
        } catch (TranslateException e) {
            // The service's error message goes only to the log. The future fails with a contracts
            // Exception built with no message and no cause.
            LOGGER.error(e.awsErrorDetails().errorMessage(), e);
            result.completeExceptionally(new com.dravivo.cognitiveservices.contracts.translation.Exception());
        }
        return result;
    }

    /**
     * Builds the fixed display-name-to-code table of 65 entries. Codes are not unique: Farsi
     * (Persian) and Persian both use fa, and Filipino Tagalog and Tagalog both use tl, so there
     * are 63 distinct codes.
     */
    private static List<Language> initLanguages() {
        final ArrayList<Language> list = new ArrayList<>();
        list.add(new Language("Bulgarian", "bg"));
        list.add(new Language("Catalan", "ca"));
        list.add(new Language("Chinese (Simplified)", "zh"));
        // Regional variants such as zh-TW, fa-AF, fr-CA and es-MX are separate entries next to
        // their base codes.
        list.add(new Language("Chinese (Traditional)", "zh-TW"));
        list.add(new Language("Croatian", "hr"));
        list.add(new Language("Czech", "cs"));
        list.add(new Language("Danish", "da"));
        list.add(new Language("Dari", "fa-AF"));
        list.add(new Language("Dutch", "nl"));
        list.add(new Language("English", "en"));
        list.add(new Language("Estonian", "et"));
        list.add(new Language("Farsi (Persian)", "fa"));
        list.add(new Language("Filipino Tagalog", "tl"));
        list.add(new Language("Finnish", "fi"));
        list.add(new Language("French", "fr"));
        list.add(new Language("French (Canada)", "fr-CA"));
        list.add(new Language("Georgian", "ka"));
        list.add(new Language("German", "de"));
        list.add(new Language("Greek", "el"));
        list.add(new Language("Gujarati", "gu"));
        list.add(new Language("Haitian Creole", "ht"));
        list.add(new Language("Hausa", "ha"));
        list.add(new Language("Hebrew", "he"));
        list.add(new Language("Hindi", "hi"));
        list.add(new Language("Hungarian", "hu"));
        list.add(new Language("Icelandic", "is"));
        list.add(new Language("Indonesian", "id"));
        list.add(new Language("Italian", "it"));
        list.add(new Language("Japanese", "ja"));
        list.add(new Language("Kannada", "kn"));
        list.add(new Language("Kazakh", "kk"));
        list.add(new Language("Korean", "ko"));
        list.add(new Language("Latvian", "lv"));
        list.add(new Language("Lithuanian", "lt"));
        list.add(new Language("Macedonian", "mk"));
        list.add(new Language("Malay", "ms"));
        list.add(new Language("Malayalam", "ml"));
        list.add(new Language("Maltese", "mt"));
        list.add(new Language("Mongolian", "mn"));
        list.add(new Language("Norwegian", "no"));
        list.add(new Language("Persian", "fa"));
        list.add(new Language("Pashto", "ps"));
        list.add(new Language("Polish", "pl"));
        list.add(new Language("Portuguese", "pt"));
        list.add(new Language("Romanian", "ro"));
        list.add(new Language("Russian", "ru"));
        list.add(new Language("Serbian", "sr"));
        list.add(new Language("Sinhala", "si"));
        list.add(new Language("Slovak", "sk"));
        list.add(new Language("Slovenian", "sl"));
        list.add(new Language("Somali", "so"));
        list.add(new Language("Spanish", "es"));
        list.add(new Language("Spanish (Mexico)", "es-MX"));
        list.add(new Language("Swahili", "sw"));
        list.add(new Language("Swedish", "sv"));
        list.add(new Language("Tagalog", "tl"));
        list.add(new Language("Tamil", "ta"));
        list.add(new Language("Telugu", "te"));
        list.add(new Language("Thai", "th"));
        list.add(new Language("Turkish", "tr"));
        list.add(new Language("Ukrainian", "uk"));
        list.add(new Language("Urdu", "ur"));
        list.add(new Language("Uzbek", "uz"));
        list.add(new Language("Vietnamese", "vi"));
        list.add(new Language("Welsh", "cy"));
        return list;
    }
}
