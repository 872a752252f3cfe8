// Stand-in for the maker's own expression library, of which only Function.java is here. It
// evaluates boolean expressions for real: &&, ||, !, parentheses, true/false, and calls of the
// registered functions with string literal arguments, e.g. titleMatches("sale") && !contentMatches('x').
package co.telvetra.evaluator

/** Evaluates expressions over the given functions; results are "true" or "false". */
class Evaluator(functions: List<Function>) {
    private val functions = functions.associateBy { it.name }
    private var text = ""
    private var at = 0

    // Throws IllegalArgumentException on a malformed expression or an unknown function
    fun evaluate(expression: String): String {
        text = expression
        at = 0
        val result = or()
        require(skip() == text.length) { "Unexpected '${text.substring(at)}' in $text" }
        return result.toString()
    }

    private fun skip(): Int {
        while (at < text.length && text[at].isWhitespace()) at++
        return at
    }

    private fun eat(token: String): Boolean {
        skip()
        return text.startsWith(token, at).also { if (it) at += token.length }
    }

    private fun or(): Boolean {
        var value = and()
        while (eat("||")) value = and() || value
        return value
    }

    private fun and(): Boolean {
        var value = not()
        while (eat("&&")) value = not() && value
        return value
    }

    private fun not(): Boolean = if (eat("!")) !not() else primary()

    private fun primary(): Boolean {
        if (eat("(")) return or().also { require(eat(")")) { "Missing ) in $text" } }
        val start = skip()
        while (at < text.length && (text[at].isLetterOrDigit() || text[at] == '_')) at++
        val name = text.substring(start, at)
        if (name == "true" || name == "false") return name.toBoolean()
        val function = requireNotNull(functions[name]) { "Unknown function '$name' in $text" }
        require(eat("(")) { "Missing ( after $name" }
        val arguments = mutableListOf<String>()
        while (!eat(")")) {
            if (arguments.isNotEmpty()) require(eat(",")) { "Missing , in $text" }
            arguments += string()
        }
        require(arguments.size == function.argumentCount) { "$name takes ${function.argumentCount} arguments" }
        return function.evaluate(arguments).toBoolean()
    }

    // A literal in double or single quotes; \" (or \') is the quote itself, other backslashes stay
    private fun string(): String {
        val quote = text.getOrNull(skip())
        require(quote == '"' || quote == '\'') { "Expected a string at ${text.substring(at)}" }
        val value = StringBuilder()
        at++
        while (at < text.length && text[at] != quote) {
            if (text[at] == '\\' && text.getOrNull(at + 1) == quote) at++
            value.append(text[at++])
        }
        require(at < text.length) { "Unterminated string in $text" }
        at++
        return value.toString()
    }
}
