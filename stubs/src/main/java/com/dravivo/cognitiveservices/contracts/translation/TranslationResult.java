// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.translation;

public class TranslationResult {
    public final String text;

    public TranslationResult(String text) {
        this.text = text;
    }
}
