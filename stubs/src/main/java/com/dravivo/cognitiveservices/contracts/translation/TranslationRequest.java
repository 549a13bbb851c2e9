// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.translation;

public class TranslationRequest {
    public final String sourceLanguageCode;
    public final String targetLanguageCode;
    public final String text;

    public TranslationRequest(String sourceLanguageCode, String targetLanguageCode, String text) {
        this.sourceLanguageCode = sourceLanguageCode;
        this.targetLanguageCode = targetLanguageCode;
        this.text = text;
    }
}
