say allowed
