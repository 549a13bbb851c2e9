// Stand-in for the host program's contract library, which cannot be had here: only the members this project calls.
package com.dravivo.cognitiveservices.contracts.translation;

public class Language {
    public final String name;
    public final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
