/*
 * Lets expressions test a regular expression against the title or content of one captured
 * notification, and reports the result as the text "true" or "false".
 */
package co.telvetra.solmelio.utils;

import co.telvetra.evaluator.Function;
import co.telvetra.solmelio.data.models.Notification;

import java.util.List;

import kotlin.text.Regex;

public final class NotificationMatchFunction extends Function {
	public final int kind;
	public final Notification notification;

	public NotificationMatchFunction(Notification notification, int kind) {
		// Kind 1 registers contentMatches, any other value titleMatches; both take one
		// argument, the pattern.
		super(kind == 1 ? "contentMatches" : "titleMatches", 1);
		this.kind = kind;
		this.notification = notification;
	}

	@Override
	public final String evaluate(List<String> list) {
		// Kind 0 reads the title and every other kind reads the content; the pattern in the first
		// argument is compiled again on each call and may match anywhere, so "sale" against the
		// title "Flash sale now" yields "true".
		switch (this.kind) {
			case 0:
				String pattern = list.get(0);
				Notification notification = this.notification;
				String title;
				// A missing notification or a null field is searched as an empty string instead of
				// throwing.
				if (notification == null || (title = notification.title) == null) {
					title = "";
				}
				return String.valueOf(new Regex(pattern).containsMatchIn(title));
			default:
				String pattern2 = list.get(0);
				Notification notification2 = this.notification;
				String content;
				if (notification2 == null || (content = notification2.content) == null) {
					content = "";
				}
				return String.valueOf(new Regex(pattern2).containsMatchIn(content));
		}
	}
}
