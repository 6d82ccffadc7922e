-- The database and user that the default config/ucnoel2025/connection.json names.
CREATE DATABASE IF NOT EXISTS ucnoel2025;
CREATE USER IF NOT EXISTS 'ucnoel2025'@'localhost' IDENTIFIED BY 'ucnoel2025';
CREATE USER IF NOT EXISTS 'ucnoel2025'@'127.0.0.1' IDENTIFIED BY 'ucnoel2025';
GRANT ALL ON ucnoel2025.* TO 'ucnoel2025'@'localhost', 'ucnoel2025'@'127.0.0.1';
