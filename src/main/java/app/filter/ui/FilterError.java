/*
 * Validation errors returned by FilterEditViewModel.validate; null there means no error.
 */
package app.filter.ui;

public enum FilterError {
    BLANK_FIELDS,
    INVALID_NOTIFICATION_REGEX,
    INVALID_BUTTON_REGEX,
    CANT_DEBOUNCE_ANY,
    INVALID_TIME_RANGE,
}
