package unnamed

/** The address-form rule cache is RuleValidator's: the rules the screen stores are the ones it validates with. */
typealias AddressRuleCache = RuleValidator
