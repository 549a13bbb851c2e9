// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.translation;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface ITranslationService {
    void open();

    void close();

    List<Language> translationLanguages();

    CompletableFuture<TranslationResult> translateText(TranslationRequest request);
}
