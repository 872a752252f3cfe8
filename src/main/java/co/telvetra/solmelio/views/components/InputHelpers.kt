package co.telvetra.solmelio.views.components

// A pattern that matches this text literally: regex metacharacters are escaped
fun String.generateRegex(): String = replace(Regex("""[\\^$.|?*+()\[\]{}]"""), """\\$0""")
