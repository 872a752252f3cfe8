/*
 * Warnings produced by FilterEditViewModel.updateState; each one carries in messageRes the string
 * resource for its message.
 */
package app.filter.ui;

import co.telvetra.solmelio.R;

public enum RegexMismatch {
    REGEX_DOESNT_MATCH_TITLE(R.string.pattern_doesnt_match_title),
    REGEX_DOESNT_MATCH_CONTENT(R.string.pattern_doesnt_match_content);

    public final int messageRes;

    private RegexMismatch(int i) {
        this.messageRes = i;
    }
}
