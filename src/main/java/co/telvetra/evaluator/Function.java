package co.telvetra.evaluator;

import java.util.List;

/**
 * Named function callable from an expression; arguments and result travel as strings.
 */
public abstract class Function {
	/**
	 * Against this name the function will be accessed in the expression string
	 */
	public final String name;

	/**
	 * Number of arguments the function receives
	 */
	public final int argumentCount;

	public Function(String name, int argumentCount) {
		this.name = name;
		this.argumentCount = argumentCount;
	}

	/**
	 * Reads its arguments from values by position and returns the result as a string.
	 */
	public abstract String evaluate(List<String> values);
}
