say blocked
